/*
 * Passes only names that differ from the folder name given at construction.
 */
package com.fenriro.beauty.domain.interaction

import io.reactivex.functions.Predicate

class FolderNotEqualPredicate(private val folderName: String) : Predicate<String> {
    override fun test(it: String) = it != folderName
}
