package com.a.gbox.c

class Dependency {
    var libs: MutableList<String> = mutableListOf()
    /**
     * Keeps call order and does not drop duplicate names.
     */
    fun implementation(lib: String) {
        libs.add(lib)
    }
}
