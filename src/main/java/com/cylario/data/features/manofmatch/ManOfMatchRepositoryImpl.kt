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
import java.util.Locale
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
     * Empty when the match has no poll; percentages are of all votes cast, with one decimal.
     */
    override fun getPlayers(matchId: String): Single<Optional<ManOfMatchResponseEntity?>> =
        service.getPoll(matchId).map { response ->
            val poll = response.body()
            when {
                response.code() == 404 -> Optional.empty<ManOfMatchResponseEntity?>()
                !response.isSuccessful || poll == null -> throw HttpException(response)
                else -> Optional.of<ManOfMatchResponseEntity?>(mapPoll(poll, matchId))
            }
        }

    override fun isVoted(matchId: String): Flowable<VoteEntity> =
        dao.get(matchId).map { rows ->
            val row = rows.firstOrNull()
            VoteEntity(row?.voted ?: false, row?.player)
        }

    /**
     * True when the vote was recorded by the server, which is then stored locally; false when it
     * was refused (e.g. the poll is closed).
     */
    override fun vote(id: String, matchId: String, playerId: String): Single<Boolean> =
        service.vote(id, VoteRequest(matchId, playerId)).flatMap { response ->
            if (response.isSuccessful) addVote(matchId, playerId).toSingleDefault(true)
            else Single.just(false)
        }

    override fun addVote(matchId: String, playerId: String): Completable =
        Completable.fromAction { dao.insert(ManOfMatchData(matchId, playerId, true)) }

    private fun mapPoll(poll: PollResponse, matchId: String): ManOfMatchResponseEntity {
        val players = poll.players.orEmpty()
        val total = players.sumOf { it.votes }
        return ManOfMatchResponseEntity(
            id = poll.id ?: "",
            matchId = poll.matchId ?: matchId,
            status = poll.status ?: "",
            players = players.map {
                ManOfMatchPlayerEntity(
                    id = it.id ?: "",
                    firstName = it.firstName ?: "",
                    lastName = it.lastName ?: "",
                    knownName = it.knownName ?: "",
                    votes = it.votes,
                    percent = if (total == 0) "0" else String.format(Locale.ENGLISH, "%.1f", it.votes * 100f / total),
                    motmId = poll.id ?: "",
                    providerId = it.providerId ?: "",
                    number = it.number ?: "",
                    smallImage = it.smallImage,
                    mediumImage = it.mediumImage
                )
            }
        )
    }
}
