// Stand-in for drake StateLayout's Status (com.drake.statelayout). Written from this app's
// callers; no code from the real library.
package com.drake.statelayout

enum class Status { LOADING, EMPTY, ERROR, CONTENT }
