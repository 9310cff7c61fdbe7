/*
 * Assigns the user one UserGroup, keeps it in SharedPreferences and hands it out through a
 * BehaviorRelay. init() loads the stored group, or rolls and saves a new one, then pushes it into
 * the relay. provideUserGroup() reads from that relay, so it only yields a value once init() has
 * been subscribed to.
 */
package com.fenriro.beauty.data.source.user

import android.annotation.SuppressLint
import android.content.SharedPreferences

import com.fenriro.beauty.domain.entity.UserGroup
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Random

import javax.inject.Inject

/**
 * Provides AB-test groups.
 * */
@SuppressLint("ApplySharedPref")
class UserGroupProviderImpl @Inject constructor(
    private val preferences: SharedPreferences
) : UserGroupProvider {

    companion object {
        private const val KEY_USER_GROUP = "KEY_USER_GROUP"
    }

    private val userGroupRelay: BehaviorRelay<UserGroup> = BehaviorRelay.create()

    /**
     * Draws a roll in [0, 1) and checks it against A's half-open range, then B's; any roll outside
     * both ranges, including any gap between them, yields C.
     */
    private fun pickRandomGroup(): UserGroup {
        val rollDice = Random().nextDouble()

        return when {
            UserGroup.A.distributionFrom <= rollDice && rollDice < UserGroup.A.distributionTo -> {
                UserGroup.A
            }
            UserGroup.B.distributionFrom <= rollDice && rollDice < UserGroup.B.distributionTo -> {
                UserGroup.B
            }
            else -> {
                UserGroup.C
            }
        }
    }

    /**
     * Lazy: nothing is read or written until the Completable is subscribed, and each subscription
     * repeats the read and emits again.
     */
    override fun init(): Completable {
        return Completable
            .fromAction {
                val saved = preferences.getInt(KEY_USER_GROUP, -1)

                // A stored -1 means nothing was saved yet; an ordinal at or past values().size,
                // for example a stored 3 when the enum has three values, also triggers a re-roll,
                // and the new ordinal overwrites the old one with a synchronous commit before
                // emission.
                val group = if (saved == -1 || saved >= UserGroup.values().size) {
                    pickRandomGroup().also { group ->
                        preferences.edit().putInt(KEY_USER_GROUP, group.ordinal).commit()
                    }
                } else {
                    UserGroup.values()[saved]
                }

                userGroupRelay.accept(group)
            }
    }

    /**
     * A relay never completes, so a subscriber that arrives before init() has emitted waits for
     * the first value instead of getting an error; later subscribers get the cached group at once.
     */
    override fun provideUserGroup(): Single<UserGroup> = userGroupRelay.firstOrError()
}
