/*
 * Holds the route template for history screens, with a {key} placeholder.
 */
package com.a.find.huarong

class HuaRongRouter {
    companion object {
        const val ROUTER_HUARONG_HISTORY = "qb://router_huarong_history?key={key}"
    }
}
