/*
 * Keeps each string value in its own file under filesDir/repo. get() creates the single shared
 * instance lazily with double-checked locking. put and getAsString both lock on that instance. A
 * write goes to a temporary file that is then renamed over the key's file, and a read returns null
 * when no file exists for the key.
 */
package com.weltatra.ztdh.app.read

import core.AppHolder
import java.io.File

/**
 * A small key-value store of strings kept as files in the app's files folder (one file per key),
 * for values that must outlive the process, such as the folder pictures are saved to.
 */
class RepoFile private constructor(private val dir: File) {

    companion object {
        /**
         * Volatile so a thread that reads a non-null instance outside the lock sees it fully
         * built.
         */
        @Volatile
        private var instance: RepoFile? = null

        /** The store in filesDir/repo. */
        fun get(): RepoFile {
            return instance ?: synchronized(this) {
                instance ?: RepoFile(File(AppHolder.get().filesDir, "repo")).also { instance = it }
            }
        }
    }

    // A key becomes a file name through its hex-encoded UTF-8 bytes, so any key is a safe name.
    private fun fileOf(key: String): File {
        val name = key.toByteArray(Charsets.UTF_8).joinToString("") { "%02x".format(it) }
        return File(dir, name)
    }

    /** Stores [value] under [key]. */
    @Synchronized
    fun put(key: String, value: String) {
        if (!dir.exists()) dir.mkdirs()
        val file = fileOf(key)
        val tmp = File(dir, file.name + ".tmp")
        tmp.writeText(value, Charsets.UTF_8)
        // If the rename fails, the value is written straight to the key's file and the temporary
        // file is removed.
        if (!tmp.renameTo(file)) {
            file.writeText(value, Charsets.UTF_8)
            tmp.delete()
        }
    }

    /** The value stored under [key], or null. */
    @Synchronized
    fun getAsString(key: String): String? {
        val file = fileOf(key)
        return if (file.isFile) file.readText(Charsets.UTF_8) else null
    }
}
