/*
 * Click handler that only logs the localized move_i_want message.
 */
package com.a.find.huarong

import com.a.child.ui.utils.toUiString

/**
 * 事件处理: 我想要点击是触发的事件
 * */
object MoveIWantClick : () -> Unit {
    override fun invoke() {
        log(R.string.move_i_want.toUiString())
    }
}
