// Stand-in for the host IDE's actions and the event they are performed on.
package com.intellij.openapi.actionSystem

import com.intellij.openapi.project.Project

abstract class AnAction(val text: String) {
  abstract fun actionPerformed(e: AnActionEvent)
}

class AnActionEvent(val project: Project?)
