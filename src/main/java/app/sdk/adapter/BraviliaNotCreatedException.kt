package app.sdk.adapter

/** Thrown by a device call made before create(Device) or after finalize. */
class BraviliaNotCreatedException(message: String) : Exception(message)
