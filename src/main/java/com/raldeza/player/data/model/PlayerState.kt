package com.raldeza.player.data.model

/** What the player is doing, as published by PlayerViewModel.playerStateFlow. */
sealed class PlayerState {
    object Idle : PlayerState()
    object Preparing : PlayerState()
    object Playing : PlayerState()
    object Paused : PlayerState()

    fun isPaused(): Boolean = this is Paused
}
