// Stand-in for the host IDE's logger, handing on to java.util.logging.
package com.intellij.openapi.diagnostic

class Logger private constructor(private val logger: java.util.logging.Logger) {
  fun info(message: String) = logger.info(message)

  fun warn(message: String) = logger.warning(message)

  companion object {
    fun getInstance(owner: Class<*>): Logger = Logger(java.util.logging.Logger.getLogger(owner.name))
  }
}
