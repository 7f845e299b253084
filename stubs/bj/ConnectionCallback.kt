// Stand-in for Oops-No-Internet's ConnectionCallback (JitPack only, not served here; this name is the library's shrunk one).
package bj

interface ConnectionCallback {
    fun hasActiveConnection(hasActiveConnection: Boolean)
}
