/*
 * Declares eleven Int properties that each asset set supplies; DarkChess fills them with drawable
 * resource ids.
 */
package com.a.find.huarong

interface ChessAssets {
    val huangzhong:Int
    val caocao:Int
    val zhaoyun:Int
    val zhangfei:Int
    val guanyu:Int
    val machao:Int

    val machao_port:Int
    val zhaoyun_port:Int
    val huangzhong_port:Int
    val zhangfei_port:Int

    val zu:Int


}
