/*
 * Looks up localized newcomers-feedback strings by key and formats them with the given parameters.
 */
package com.intellij.idea.ultimate.feedback.newcomers

import com.intellij.DynamicBundle
import org.jetbrains.annotations.Nls
import org.jetbrains.annotations.NonNls
import org.jetbrains.annotations.PropertyKey

@NonNls
private const val BUNDLE = "messages.NewcomersFeedbackMessagesBundle"

object NewcomersFeedbackMessagesBundle {
  private val bundle: DynamicBundle = DynamicBundle(NewcomersFeedbackMessagesBundle::class.java, BUNDLE)

  @Nls
  fun message(@PropertyKey(resourceBundle = BUNDLE) key: String, vararg params: Any): String {
    return bundle.getMessage(key, *params)
  }
}
