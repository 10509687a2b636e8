package unnamed

/** The tunnel came up, but the internet did not answer through it (the service reported UNVERIFIED). */
class ConnectionUnverifiedException : Exception("The VPN connection could not be verified.")
