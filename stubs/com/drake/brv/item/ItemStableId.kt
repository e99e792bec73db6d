// Stand-in for drake BRV's ItemStableId (com.drake.brv.item): a model that gives its own stable
// row id. Written from this app's callers; no code from the real library.
package com.drake.brv.item

interface ItemStableId {
    fun getItemId(): Long
}
