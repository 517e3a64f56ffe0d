/*
 * Registers UI mappers and a ResourceProvider binding in a Koin module; each entry is a factory,
 * so every injection builds a new instance whose constructor arguments are resolved from the
 * container at that moment.
 */
package com.cylario.app.di

import com.cylario.core.utils.ResourceProvider
import com.cylario.home.home.models.HomeUiMapper
import com.cylario.media.gallery.models.GalleryUIMapper
import com.cylario.media.news.models.NewsUIMapper
import com.cylario.media.video.category.models.VideoUIMapper
import com.cylario.squad.manofthematch.mapper.ManOfTheMatchMapper
import com.cylario.squad.matchcenter.flow.mapper.MatchCenterStandingsMapper
import com.cylario.squad.matchcenter.flow.mapper.MatchCenterUiMapper
import com.cylario.squad.matchcenter.flow.mapper.MatchUiMapper
import com.cylario.squad.players.details.biography.BiographyUiMapper
import com.cylario.squad.players.list.PlayersPositionUiMapper
import com.cylario.squad.rankings.calendar.TicketsActionState
import com.galvimex.coreui.utils.ResourceProviderImpl
import org.koin.dsl.module

val uiModule = module {
    factory { VideoUIMapper(get(), get()) }
    factory { PlayersPositionUiMapper(get()) }
    // Typed as ResourceProvider so requests for that interface receive ResourceProviderImpl;
    // lookup happens at injection time, so its position among the entries does not matter.
    factory<ResourceProvider> { ResourceProviderImpl(get(), get()) }
    factory { BiographyUiMapper(get()) }
    factory { NewsUIMapper(get(), get()) }
    factory { GalleryUIMapper(get(), get()) }
    // Each get() fills one constructor argument by its parameter type; a missing definition fails
    // only when this factory runs.
    factory { HomeUiMapper(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { MatchCenterStandingsMapper(get()) }
    factory { MatchCenterUiMapper(get(), get()) }
    factory { MatchUiMapper(get(), get()) }
    factory { ManOfTheMatchMapper(get()) }
    factory { TicketsActionState(get(), get(), get()) }
}
