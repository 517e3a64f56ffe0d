/*
 * Declares man-of-the-match operations as RxJava types: a one-shot fetch of a match's voting data,
 * a stream of vote state, and two vote calls.
 */
package com.cylario.core.repositories.man_of_match

import com.cylario.core.utils.Optional

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface ManOfMatchRepository {

    fun getPlayers(matchId: String): Single<Optional<ManOfMatchResponseEntity?>>

    fun isVoted(matchId: String): Flowable<VoteEntity>

    /**
     * vote needs an extra id and returns a Boolean, whereas addVote only completes or fails.
     */
    fun vote(id: String, matchId: String, playerId: String): Single<Boolean>

    fun addVote(matchId: String, playerId: String): Completable
}
