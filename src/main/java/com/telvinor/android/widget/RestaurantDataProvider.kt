/*
 * Keeps an in-memory list of favorites for one country, loaded from the favorite database, and
 * serves it through ContentProvider calls. onCreate sets the country from a string resource, gets
 * the database and then loads the list. query returns rows of id plus a Base64 string of the
 * Java-serialized favorite. insert re-reads one favorite by id, delete edits only the list, and
 * update can switch the country and reload; each of these notifies observers of the given uri.
 */
package com.telvinor.android.widget

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.util.Base64
import com.telvinor.android.R
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.repositories.database.favorite.FavoriteDatabase
import com.telvinor.android.repositories.favorite.model.NewFavorite
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.StreamCorruptedException
import kotlinx.coroutines.runBlocking
import kotlin.jvm.JvmStatic

/**
 * Holds the favorite data for the Widget and allows manipulating it.
 */
class RestaurantDataProvider : ContentProvider() {

    /**
     * Country whose favorites are loaded and returned; update replaces it only when given a
     * non-empty value.
     */
    private lateinit var currentCountryCode: String
    lateinit var favorites: MutableList<NewFavorite>
    lateinit var favoriteDatabase: FavoriteDatabase

    override fun onCreate(): Boolean {
        // With no context, onCreate throws here before the database or list is set up.
        currentCountryCode = context?.getString(R.string.defaultCountryCode)
                ?: throw IllegalStateException("Exception getting country code. Context is null!")
        // The database has to be set before readFavorites, which reads from it.
        loadFavoriteDatabase()
        readFavorites()
        return true
    }

    private fun loadFavoriteDatabase() {
        context?.let { context ->
            favoriteDatabase = FavoriteDatabase.getInstance(context)
        }
    }

    @Synchronized
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {

        // Rows are built fresh on each call and filtered again by the current country; a favorite
        // that fails to serialize gets a null fav column.
        val cursor = MatrixCursor(arrayOf(Columns.ID, Columns.FAVORITE))
        for (favorite in favorites.filter { it.country == currentCountryCode }) {
            cursor.addRow(arrayOf<Any?>(favorite.id, serializeFavorite(favorite)))
        }
        return cursor
    }

    override fun getType(uri: Uri): String? = "Restaurant"

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        values ?: run { return null }
        runBlocking {
            // The id value must be a String or this cast throws. A found row is appended without
            // checking the list, so inserting an existing id again adds a duplicate; a missing row
            // removes every list entry with that id.
            val id = values.get(Columns.ID) as String
            val updatedFav = favoriteDatabase.favoriteDao().getById(id)
            updatedFav ?.let {
                favorites.add(updatedFav)
            } ?: run {
                favorites.removeAll(favorites.filter { it.id == id })
            }
            context?.contentResolver?.notifyChange(uri, null)
        }
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        // Only the first selection argument is used; null arguments give a null id. Example: five
        // favorites with two matching the id leave three, and 2 is returned.
        val id = selectionArgs?.get(0)
        val newFavorites = favorites.filter { it.id != id }.toMutableList()
        val delCount = favorites.size - newFavorites.size
        favorites = newFavorites
        context?.contentResolver?.notifyChange(uri, null)
        return delCount

    }

    /**
     * A non-empty selection switches the current country code before the favorites are reloaded.
     */
    @Synchronized
    override fun update(uri: Uri, values: ContentValues?, newCountryCode: String?, selectionArgs: Array<String>?): Int {
        if (!newCountryCode.isNullOrEmpty()) {
            currentCountryCode = newCountryCode
        }
        readFavorites()
        context?.contentResolver?.notifyChange(uri, null)
        // Reports one updated row whatever the reload produced.
        return 1
    }

    private fun readFavorites() {
        runBlocking {
            favorites = favoriteDatabase.favoriteDao().getAll(currentCountryCode).toMutableList()
        }
    }

    /**
     * The columns we are expecting.
     */
    object Columns {
        const val ID = "id"
        const val FAVORITE = "fav"
    }



    companion object {
        @JvmStatic
        fun getUri(context: Context) = Uri.parse("content://${context.packageName}.widget.provider")

        @JvmStatic
        fun serializeFavorite(favorite: NewFavorite): String? {
            try {
                val byteArrOs = ByteArrayOutputStream()
                val buffOs = BufferedOutputStream(byteArrOs)
                ObjectOutputStream(buffOs).apply {
                    writeObject(favorite)
                    flush()
                }
                // The bytes are taken after flush has pushed the buffered data into the byte
                // array; deserializeFavorite decodes with the same Base64 flag.
                return String(Base64.encode(byteArrOs.toByteArray(), Base64.DEFAULT))
            } catch (e: IOException) {
                TakeawayLog.log(e)
            }
            return null
        }

        @JvmStatic
        fun deserializeFavorite(value: String?): NewFavorite? {
             // Null input, or any stream, class or cast failure while reading, returns null;
             // failures are logged first.
             value ?:  return null
            try {
                val inputStream = Base64.decode(value, Base64.DEFAULT).inputStream()
                val buffInputStream = BufferedInputStream(inputStream)
                val objectInputStream = ObjectInputStream(buffInputStream)
                return objectInputStream.readObject() as NewFavorite
            } catch (e: StreamCorruptedException) {
                TakeawayLog.log(e)
            } catch (e: IOException) {
                TakeawayLog.log(e)
            } catch (e: ClassNotFoundException) {
                TakeawayLog.log(e)
            } catch (e: ClassCastException) {
                TakeawayLog.log(e)
            }
            return null
        }
    }
}
