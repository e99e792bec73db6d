// Stand-in for drake BRV's DividerOrientation (package spelled com.drake.brv.annotaion as the
// callers import it). Written from this app's callers; no code from the real library.
package com.drake.brv.annotaion

enum class DividerOrientation { HORIZONTAL, VERTICAL, GRID }
