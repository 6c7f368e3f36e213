/*
 * Lists every nested DrawerScreens object via reflection, sorted by its index.
 */
package com.a.gbox.nav

object NavManager{

    fun getDrawerScreenList():List<DrawerScreens>{
        val list = arrayListOf<DrawerScreens>()
        DrawerScreens::class.nestedClasses.forEach {
            // Any nested class that isn't a DrawerScreens object makes this cast throw.
            list.add(it.objectInstance as DrawerScreens)
        }
        return list.sortedBy {
            it.index
        }
    }

}

val defaultNav:DrawerScreens.HuaRongRoadList = DrawerScreens.HuaRongRoadList
