/*
 * Collects library coordinate strings in call order; both adding methods append to the same libs
 * list, and duplicates are kept.
 */
package com.a.gbox.c

class Dependency {
    var libs: MutableList<String> = mutableListOf()
    fun implementation(lib: String) {
        libs.add(lib)
    }

    /** Adds the library "group:name:version". */
    fun libs(group: String, name: String, version: String) {
        implementation("$group:$name:$version")
    }
}
