package com.velraria.cinco.async

import com.facebook.common.memory.MemoryTrimType
import com.facebook.common.memory.MemoryTrimmable
import com.facebook.common.memory.MemoryTrimmableRegistry

import java.util.LinkedList

/**
 * A registry that tracks MemoryTrimmables.
 */
class FrescoMemoryTrimmableRegistry : MemoryTrimmableRegistry {
    private val trimmables: LinkedList<MemoryTrimmable> = LinkedList()
    @Synchronized
    override fun unregisterMemoryTrimmable(trimmable: MemoryTrimmable?) {
        // LinkedList.remove drops only the first match, so a trimmable registered twice stays
        // registered once.
        trimmables.remove(trimmable)
    }

    @Synchronized
    override fun registerMemoryTrimmable(trimmable: MemoryTrimmable?) {
        // A null trimmable throws NullPointerException here instead of being stored.
        trimmables.add(trimmable!!)
    }

    /**
     * Trim all registered MemoryTrimmables according to the trim type.
     *
     * @param trimType memory trimming type
     */
    @Synchronized
    fun trim(trimType: MemoryTrimType) {
        // Iterates the live list under the same lock as register and unregister, so other
        // threads wait until the loop ends.
        for (trimmable in trimmables) {
            trimmable.trim(trimType)
        }
    }
}
