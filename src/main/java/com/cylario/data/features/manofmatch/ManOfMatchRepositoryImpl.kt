package com.cylario.data.features.manofmatch

import com.cylario.core.repositories.man_of_match.ManOfMatchPlayerEntity
import com.cylario.core.repositories.man_of_match.ManOfMatchRepository
import com.cylario.core.repositories.man_of_match.ManOfMatchResponseEntity
import com.cylario.core.repositories.man_of_match.VoteEntity
import com.cylario.core.utils.Optional
import com.cylario.data.database.ManOfMatchDao
import com.cylario.data.database.entities.ManOfMatchData
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import retrofit2.HttpException

/**
 * Polls and votes go to the voting API; the vote given on this device is kept in the local
 * database, one row per match, so the app shows it and offers no second vote.
 */
class ManOfMatchRepositoryImpl(
    private val service: ManOfMatchService,
    private val dao: ManOfMatchDao
) : ManOfMatchRepository {

    /**
     * Empty when the match has no poll.
     */
    override fun getPlayers(matchId: String): Single<Optional<ManOfMatchResponseEntity?>> =
        service.getPoll(matchId).map { response ->
            val poll = response.body()
            // The 404 check must come first: a 404 is also unsuccessful and would otherwise throw.
            when {
                response.code() == 404 -> Optional.empty<ManOfMatchResponseEntity?>()
                // Other error codes, or a success with no body, fail the Single with an
                // HttpException that carries the response.
                !response.isSuccessful || poll == null -> throw HttpException(response)
                else -> Optional.of<ManOfMatchResponseEntity?>(mapPoll(poll, matchId))
            }
        }

    /**
     * Without a stored row this reads as not voted, with no player. If there are several rows,
     * only the first counts.
     */
    override fun isVoted(matchId: String): Flowable<VoteEntity> =
        dao.get(matchId).map { rows ->
            val row = rows.firstOrNull()
            VoteEntity(row?.voted ?: false, row?.player)
        }

    /**
     * id is the candidate's id in the poll, playerId its id in the match data, which is what is
     * kept locally. True when the server recorded the vote, which is then stored; false when it was
     * refused (e.g. the poll is closed).
     */
    override fun vote(id: String, matchId: String, playerId: String): Single<Boolean> =
        service.vote(matchId, VoteRequest(null, id)).flatMap { response ->
            if (response.isSuccessful) addVote(matchId, playerId).toSingleDefault(true)
            else Single.just(false)
        }

    /**
     * Stores the vote locally without calling the server. The row is written when the Completable
     * is subscribed, not when it is created.
     */
    override fun addVote(matchId: String, playerId: String): Completable =
        Completable.fromAction { dao.insert(ManOfMatchData(matchId, playerId, true)) }

    /**
     * Missing strings become "" and a missing percent becomes "0". Every candidate gets the poll's
     * id as its motmId.
     */
    private fun mapPoll(poll: PollResponse, matchId: String) = ManOfMatchResponseEntity(
        id = poll.id ?: "",
        matchId = matchId,
        status = poll.status ?: "",
        players = poll.players.orEmpty().map {
            ManOfMatchPlayerEntity(
                id = it.id ?: "",
                firstName = it.firstName ?: "",
                lastName = it.lastName ?: "",
                knownName = it.knownName ?: "",
                votes = it.votes,
                percent = it.percent ?: "0",
                motmId = poll.id ?: "",
                providerId = it.providerId ?: "",
                number = it.number ?: "",
                smallImage = it.smallImage,
                mediumImage = it.mediumImage
            )
        }
    )
}
