/*
 * Throwable carrying a code, an optional message and optional details.
 */
package app.bravilia

class ServiceError (
  val code: String,
  override val message: String?,
  val details: Any? = null
) : Throwable()
