/*
 * Base game sprite that holds position, size, heading, speed and a life/death state, and moves
 * across the screen using screen pixel metrics from the application context. moveTarget asks move
 * for a velocity-length step along the heading. It applies that step only when checkBoundingBox
 * finds the new position still on screen. randomOffset and randomAngle place a sprite, and
 * isCollision tests rectangle overlap. Angles are always built as degree/radian pairs through
 * getTankAngleByDegree or getTankAngleByRadian.
 */
package com.a.find.tank.model

import android.util.Log
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.a.child.ui.utils.ContextUtils
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/**
 * @Desc 表示一个精灵(角色)
 */
/**
 * 精灵
 * @param id 精灵Id
 * @param name 精灵名称
 * @param type 类型
 * @param drawableIds 精灵图片
 * @param bombDrawableId 爆炸精灵图片
 */
open class Sprite(
    open var id: Long = System.currentTimeMillis(),
    open var name: String = "精灵之父",
    open var type: Int = 0,
    open val drawableIds: List<Int> = listOf(),
    open val bombDrawableId: Int = 0,
    open var segment: Int = 14,
    open var offset: Offset = Offset.Zero,
    open var startOffset: Offset = Offset(-100f, -100f),
    open var width: Dp = 6.dp,
    open var height: Dp = 18.dp,
    open var angle: SpriteAngle = SpriteAngle(0.0, 0.0),
    open var velocity: Int = 5,
    open var state: SpriteState = SpriteState.LIFE,
    open var init: Boolean = false,
) {

    /**
     * Float coordinates are truncated toward zero, so 12.9 becomes 12.
     */
    fun getCurrentIntOffset(): IntOffset {
        return IntOffset(offset.x.toInt(), offset.y.toInt())
    }

    /**
     * 生死观 - 生亦何欢,死亦何惧
     */
    open fun reBirth() {
        state = SpriteState.LIFE
    }

    open fun die() {
        state = SpriteState.DEATH
    }

    fun isAlive(): Boolean {
        return state == SpriteState.LIFE
    }

    fun isDead(): Boolean {
        return state == SpriteState.DEATH
    }

    /**
     * 获取该坦克的坐标 - Offset(x,y)
     * 超出屏幕范围时保持原位置
     */
    open fun moveTarget(angle: SpriteAngle = this.angle): Offset {
        // 根据角度和移动速度计算偏移
        val ret = move(angle)
        // move runs again inside checkBoundingBox, so each call computes and logs the step twice.
        // When the step would leave the screen, the current offset is returned and the sprite
        // stays where it is.
        return if (checkBoundingBox(angle)) ret + offset else offset
    }

    /**
     * 随机生成一个Sprite位置和角度
     */
    fun randomSprite() {
        randomOffset()
        randomAngle()
    }

    /**
     * 随机生成位置
     */
    fun randomOffset(updateMine: Boolean = true): Offset {
        val dm = ContextUtils.getApplicationContext().resources.displayMetrics
        // The x and y ranges end 300 pixels short of the screen edges. A screen side of 300 pixels
        // or less makes the upper bound no greater than the lower one, and nextInt then throws.
        val x = Random.nextInt(0, dm.widthPixels - 300)
        val y = Random.nextInt(0, dm.heightPixels - 300)
        val ret = Offset(x.toFloat(), y.toFloat())
        if (updateMine) {
            this.offset = ret
        }
        return ret
    }

    /**
     * 随机生成角度
     */
    fun randomAngle(updateMine: Boolean = true): SpriteAngle {
        // The degree is a whole number from -180 to 179.
        val ret = getTankAngleByDegree(Random.nextInt(-180, 180).toDouble())
        if (updateMine) {
            this.angle = ret
        }
        return ret
    }

    fun checkCollisionState(other: Sprite): SpriteState {
        // Any overlap is reported as DEATH; this call does not change the state of either sprite.
        return if (isCollision(other)) SpriteState.DEATH else SpriteState.LIFE
    }

    /**
     * 判断两个精灵是否重叠
     */
    fun isCollision(other: Sprite): Boolean {
        // Offsets are pixels, so the sizes in dp are turned into pixels too.
        val density = ContextUtils.getApplicationContext().resources.displayMetrics.density
        val tx = offset.x
        val ty = offset.y
        val tw = width.value * density
        val th = height.value * density
        val ox = other.offset.x
        val oy = other.offset.y
        val ow = other.width.value * density
        val oh = other.height.value * density
        // These are separating-axis tests: the sprites overlap only if none of the four apply.
        // Touching edges do not count as a hit. For example, with tx 0, tw 50 and ox 50, tx+tw <=
        // ox holds, so the result is false.
        if (tx >= ox && tx >= ox + ow) {
            return false
        } else if (tx <= ox && tx + tw <= ox) {
            return false
        } else if (ty >= oy && ty >= oy + oh) {
            return false
        } else if (ty <= oy && ty + th <= oy) {
            return false
        } else {
            return true
        }
    }

    /**
     * 根据角度和速度计算移动偏移量
     * @param angle 角度
     */
    protected fun move(angle: SpriteAngle): Offset {
        val length = velocity
        // y grows downward on screen, so 90° moves down. For example, velocity 5 at 0° gives (5,
        // 0), and at 90° it gives roughly (0, 5).
        val xLength = length * cos(angle.radian)
        val yLength = length * sin(angle.radian)
        Log.e(
            "ComputerTank",
            "move: x:" + xLength + ",y:" + yLength + ",angle:" + angle + ",sin(" + angle.radian + ")=" + sin(
                angle.radian
            )
        )
        return Offset(xLength.toFloat(), yLength.toFloat())
    }

    /**
     * 验证坐标是否超出范围
     */
    fun checkBoundingBox(angle: SpriteAngle): Boolean {
        val target = move(angle) + offset
        val dm = ContextUtils.getApplicationContext().resources.displayMetrics
        // Only the top-left point is checked, with strict bounds, so a target exactly at 0 is
        // rejected. The sprite's width and height are not included in the test.
        if (target.x < dm.widthPixels && target.x > 0
            && target.y > 0 && target.y < dm.heightPixels
        ) {
            return true
        }
        return false
    }

    /**
     * 计算一个可用的角度
     * @param suggestionDegree 建议角度
     */
    fun getAvailableAngle(target: Offset, suggestionDegree: Double): SpriteAngle {
        //验证是否超出范围:
        //(1)x>width;angle=-180°
        //(2)x<0;angle=0°
        //(3)y<0;angle=90°
        //(4)y>height;angle=-90°
        val dm = ContextUtils.getApplicationContext().resources.displayMetrics
        var ret = suggestionDegree
        // Checks run in order and the first match wins. A target past both the right edge and the
        // top gets -180, not 90.
        if (target.x > dm.widthPixels) {
            ret = -180.0
        } else if (target.x < 0) {
            ret = 0.0
        } else if (target.y < 0) {
            ret = 90.0
        } else if (target.y > dm.heightPixels) {
            ret = -90.0
        }
        return getTankAngleByDegree(ret)
    }

    /**
     * 角度转换成弧度
     */
    fun getTankAngleByDegree(degree: Double): SpriteAngle {
        return SpriteAngle(degree, Math.toRadians(degree))
    }

    /**
     * 弧度转换成角度
     */
    fun getTankAngleByRadian(radian: Double): SpriteAngle {
        val degree = Math.toDegrees(radian)
        return SpriteAngle(degree, radian)
    }

    //*************  override  ************
    override fun toString(): String {
        // type, velocity, angle, startOffset and init are not included in this text.
        return "Sprite(id=$id, name='$name', drawableIds=$drawableIds, bombDrawableId=$bombDrawableId, segment=$segment, offset=$offset, width=$width, height=$height, state=$state)"
    }

}
