// Stand-in for drake Net's request Method (com.drake.net.request). Written from this app's
// callers; no code from the real library.
package com.drake.net.request

enum class Method { GET, HEAD, OPTIONS, TRACE, DELETE, POST, PUT, PATCH }
