/*
 * Wraps a Kentico response made of a list of items and a map of modular content by key. Their
 * elements stay as raw JSON until a caller converts them on demand with a Gson it passes in.
 */
package com.cylario.data.features.config.models

import android.util.Log
import com.cylario.data.features.kentico.models.common.KenticoItemModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class KenticoDataModel(
        @SerializedName("items")
        val items: List<KenticoItemModel<JsonElement>>?,

        @SerializedName("modular_content")
        val modularContent: Map<String, KenticoItemModel<JsonElement>>?){

    /**
     * Returns null when the key is absent, which Gson converts to null, or when conversion throws;
     * the error message is only logged at debug level.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified R : Any> getModularContent(key: String, gson: Gson) : R?{
        return try {
            gson.fromJson<R>(modularContent?.get(key)?.elements, R::class.java)
        } catch (e: Exception){
            Log.d(TAG, e.message ?: "")
            null
        }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified R:Any> getItemElementsContent(gson: Gson, index: Int = 0): R?{
        return try {
            gson.fromJson<R>(items?.getOrNull(index)?.elements, R::class.java)
        } catch (e: Exception){
            Log.d(TAG, e.message ?: "")
            null
        }
    }

    companion object {
        val TAG: String = KenticoDataModel::class.java.simpleName
    }

}
