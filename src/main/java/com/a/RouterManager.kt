/*
 * Keeps one app-wide NavHostController and drawer-opening callback, which initRouter must set
 * before goto or openDrawer is used, since reading an unset lateinit property throws.
 */
package com.a

import androidx.navigation.NavHostController

/*路由管理
* */
object RouterManager {

    lateinit var navController: NavHostController
        private set
    lateinit var openDrawer: () -> Unit
        private set
    fun initRouter(navController: NavHostController, openDrawer: () -> Unit) {
        this.navController = navController
        this.openDrawer = openDrawer
    }

    fun goto(router: String) {
        navController.navigate(router)
    }

    fun goto(router: String, map: Map<String, String>) {
        var goRouter = router
        for ((key, value) in map) {
            // Keys are replaced as literal text, so a key "{id}" with value "5" turns
            // "detail/{id}" into "detail/5".
            goRouter = goRouter.replace(key, value)
            goRouter.replace("{$key}", value)
        }
        navController.navigate(goRouter)
    }

}
