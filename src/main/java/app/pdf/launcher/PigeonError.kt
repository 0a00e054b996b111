/*
 * Carries an error code, message and free-form details as a Throwable.
 */
package app.pdf.launcher

class PigeonError(
  val code: String,
  override val message: String?,
  val details: Any?
) : Throwable()
