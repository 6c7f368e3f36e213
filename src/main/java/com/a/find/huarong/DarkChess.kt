/*
 * Supplies the default asset set by mapping each ChessAssets property to a drawable resource id
 * from the app's generated R class.
 */
package com.a.find.huarong

object DarkChess : ChessAssets{
    /**
     * Each getter reads R.drawable on every access instead of storing the id in a field.
     */
    override val huangzhong: Int
        get() = R.drawable.huangzhong
    override val caocao: Int
        get() = R.drawable.caocao
    override val zhaoyun: Int
        get() = R.drawable.zhaoyun
    override val zhangfei: Int
        get() = R.drawable.zhangfei
    override val guanyu: Int
        get() = R.drawable.guanyu
    override val machao: Int
        get() = R.drawable.machao

    /**
     * The _port properties point at shorter-named drawables such as ma_port, so these names do not
     * match the property names.
     */
    override val machao_port: Int
        get() = R.drawable.ma_port
    override val zhaoyun_port: Int
        get() = R.drawable.zhao_port
    override val huangzhong_port: Int
        get() = R.drawable.huang_port
    override val zhangfei_port: Int
        get() = R.drawable.zhang_port
    override val zu: Int
        get() = R.drawable.zu
}
