/*
 * Tracks one game session: it counts moves, runs a seconds timer, and keeps each key's finished
 * games in a JSON file at the path for roadKey. getChessInfo sets roadKey and loads that history,
 * so it must run before finishGame saves. The first counted move starts the timer, and finishGame
 * stops it and appends the result that showBestScore ranks.
 */
package com.a.find.huarong

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.a.child.ui.utils.ContextUtils
import com.a.child.ui.utils.toUiString
import com.a.find.huarong.view.Chess
import com.a.find.huarong.view.ChessInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File
import java.io.FileReader
import java.io.FileWriter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoadViewModel(application: Application) : AndroidViewModel(application) {

    var autoFlag = false

    var resetFlag = false

    /**
     * Holds the last piece counted as moved. Repeated moves of a piece with the same name count
     * once, so moving A, A, B gives 2.
     */
    private var lastMoveChess: Chess? = null

    val countLiveData = MutableLiveData<Int>()

    val secondLiveData = MutableLiveData<Int>()

    var secondRunFlag = true

    var roadKey: String = ""

    val historyList = arrayListOf<HistoryData>()

    fun addOneStep(curr: Chess) {
        val count = countLiveData.value ?: 0
        if (lastMoveChess != null && lastMoveChess!!.name == curr.name) {
            return
        }
        countLiveData.value = count + 1
        // count is the value before this move, so only the first counted move starts the timer.
        if (count == 0) {
            startSecond()
        }
        lastMoveChess = curr
    }

    fun addOneSecond() {
        val count = secondLiveData.value ?: 0
        // Uses postValue because the timer loop calls this from an IO thread, where setting value
        // directly is not allowed.
        secondLiveData.postValue(count + 1)
    }

    private fun startSecond() {
        secondRunFlag = true
        // The loop ticks before its first delay, so seconds read 1 right after the first move. The
        // job ends at the next flag check after stopSecond.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Ticks once per second until stopSecond() clears the flag
                while (secondRunFlag) {
                    addOneSecond()
                    delay(1000L)
                }
            }
        }
    }

    fun stopSecond() {
        secondRunFlag = false
    }

    val successLiveData = MutableLiveData<Boolean>()

    fun finishGame() {
        successLiveData.value = true
        stopSecond()
        val count = countLiveData.value ?: 0
        val second = secondLiveData.value ?: 0
        val curr = System.currentTimeMillis()
        saveHistoryList(HistoryData(count, second, curr))
    }

    /**
     * Needs a non-empty historyList, since [0] throws on an empty list. The best game has the
     * fewest moves, then the fewest seconds among those: (10, 50) and (20, 30) give (10, 50).
     */
    fun findBestScore(): HistoryData {
        val bestCount = historyList.sortedBy {
            it.count
        }[0].count

        val bestSecond = historyList.filter { it.count == bestCount }.sortedBy {
            it.second
        }[0].second
        return HistoryData(bestCount, bestSecond, System.currentTimeMillis())
    }

    fun showYourScore(count: Int, second: Int): String {
        val yourCount = R.string.move_count_after.toUiString()
        val yourSecond = R.string.move_second_after.toUiString()
        return """
            $count $yourCount
            $second $yourSecond  
        """.trimIndent()
    }

    fun showBestScore(): String {
        // Guards findBestScore, which fails on an empty list.
        if (historyList.isEmpty()) {
            return ""
        }
        val bestScore = findBestScore()
        val best = R.string.move_best_score.toUiString()
        val yourCount = R.string.move_count_after.toUiString()
        val yourSecond = R.string.move_second_after.toUiString()
        return """
            $best
            ${bestScore.count} $yourCount
            ${bestScore.second} $yourSecond  
        """.trimIndent()
    }

    fun getChessInfo(key: String): ChessInfo {
        roadKey = key
        initRoadHistoryList()
        // Each nested class of ChessInfo must be an object of that type. Otherwise objectInstance
        // is null and the cast throws.
        val chessClasses = ChessInfo::class.nestedClasses
        for (chessClass in chessClasses) {
            val chessInfo = chessClass.objectInstance as ChessInfo
            if (key == chessInfo.key) {
                return chessInfo
            }
        }
        // An unknown key falls back to the first game, but roadKey keeps the given key.
        return ChessInfo.GameOne
    }

    fun getChessInfoList(): List<ChessInfo> {
        val chessList = arrayListOf<ChessInfo>()
        val chessClasses = ChessInfo::class.nestedClasses

        for (chessClass in chessClasses) {
            chessList.add(chessClass.objectInstance as ChessInfo)
        }
        // Sorted by each entry's index, so the order does not depend on how nestedClasses lists
        // them.
        return chessList.sortedBy {
            it.index
        }
    }

    fun saveHistoryList(data: HistoryData) {
        // The whole list, older games included, is rewritten as one JSON array, so the file
        // mirrors historyList.
        historyList.add(data)
        val gson = Gson()
        val fw = FileWriter(ContextUtils.getFilePath(roadKey))
        gson.toJson(historyList, fw)
        fw.close()
    }

    fun initRoadHistoryList(): ArrayList<HistoryData> {
        val file = File(ContextUtils.getFilePath(roadKey))
        // With no file, the list keeps what it already holds. With a file, the file's contents
        // replace it, so games loaded for another key are dropped.
        return if (file.exists()) {
            historyList.clear()
            val reader = FileReader(file)
            val gson = Gson()
            val list = reader.use {
                gson.fromJson<List<HistoryData>>(
                    it,
                    object : TypeToken<List<HistoryData?>?>() {}.type
                )
            }
            historyList.addAll(list)
            historyList
        } else {
            historyList
        }
    }

}
