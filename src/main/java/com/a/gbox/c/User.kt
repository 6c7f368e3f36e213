/*
 * Holds a mutable name and age; equals and hashCode both use the two fields.
 */
package com.a.gbox.c

data class User (var name:String="",var age:Int=0){
    override fun toString(): String {
        return "My name is $name ,i am $age years old"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User) return false
        if (name != other.name) return false
        if (age != other.age) return false
        return true


    }

    override fun hashCode(): Int {
        // For example, name "a" (hash 97) and age 18 give 97*31+18 = 3025.
        return name.hashCode()*31+age.hashCode()
    }
}
