// Stand-in for drake Net's suspend helpers withMain / withIO (com.drake.net.utils, file facade
// SuspendKt). Written from this app's callers; no code from the real library.
@file:JvmName("SuspendKt")

package com.drake.net.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)

suspend fun <T> withIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
