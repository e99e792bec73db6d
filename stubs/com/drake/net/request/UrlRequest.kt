// Stand-in for drake Net's UrlRequest (com.drake.net.request): a request whose params go in the
// URL query (GET). Written from this app's callers; no code from the real library.
package com.drake.net.request

open class UrlRequest : BaseRequest()
