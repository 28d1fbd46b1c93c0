/*
 * Small static helpers, reached through the companion: building sets, finding a cursor column by
 * name with fallbacks, formatting byte counts in 1024-based units, and building a star-projection
 * type for a type parameter. Each helper stands alone except the type code, where
 * createStarProjectionType gathers the containing declaration's parameters and passes them to
 * createSubstitutedType. The class itself is a ValueSupplier whose loadDefaults passes through the
 * result of a chained call.
 */
package app.util2

import android.database.Cursor
import android.os.Build
import android.util.Log

import builders.BackedSetBuilder

import org.jetbrains.kotlin.builtins.KotlinBuiltIns

import com.google.android.gms.internal.ads.uj1
import com.google.android.gms.internal.measurement.ja_2

import collections.ArrayHelpers
import collections.Capacities
import collections.CollectionUtils
import collections.EmptyItemSet

import org.jetbrains.kotlin.descriptors.ClassifierDescriptorWithTypeParameters
import org.jetbrains.kotlin.descriptors.TypeParameterDescriptor
import org.jetbrains.kotlin.descriptors.CallableDescriptor

import java.text.DecimalFormat
import java.util.Collections

import org.jetbrains.kotlin.resolve.descriptorUtil.builtIns

import suppliers.ValueSupplier


import types.ParameterSubstitution
import org.jetbrains.kotlin.types.KotlinType
import org.jetbrains.kotlin.types.TypeSubstitutor
import org.jetbrains.kotlin.types.TypeConstructor
import org.jetbrains.kotlin.types.Variance

class DataUtils: ValueSupplier {
    override fun loadDefaults(): Any? {
        // The value is returned unchanged and may be null.
        return ja_2.b.b().s()
    }


    companion object {
        /**
         * One shared instance, exposed as a static field to Java callers.
         */
        @JvmField
        val Instance = DataUtils()
        /**
         * Created once when the companion is initialized and shared by every caller.
         */
        @JvmField
        val SharedHelper = uj1()


        @JvmStatic
        fun <T> newHashSetOf(vararg elements: T): HashSet<T> {
            // Duplicate elements collapse, so the set can hold fewer entries than elements.size.
            val set = HashSet<T>(Capacities.forExpectedSize(elements.size))
            ArrayHelpers.addAll(set, elements)
            return set
        }


        @JvmStatic
        fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
            // getColumnIndex returns -1 for a missing column, so each fallback runs only after the
            // previous lookup found nothing.
            val index = cursor.getColumnIndex(name)
            if (index >= 0) {
                return index
            }
            // Else look the column up by its name wrapped in backticks.
            val columnIndex = cursor.getColumnIndex("`$name`")
            if (columnIndex >= 0) {
                return columnIndex
            }
            // On API 25 and lower, also accept column names that end in ".name" or ".name`".
            if (Build.VERSION.SDK_INT <= 25 && name.isNotEmpty()) {
                val columnNames = cursor.columnNames
                val suffix = ".$name"
                val quotedSuffix = ".$name`"
                for (i in columnNames.indices) {
                    val colName = columnNames[i]
                    // The length check leaves room for at least one prefix character and the dot.
                    // For name "id", column "t.id" passes (4 >= 4) and ends with ".id". The first
                    // match wins, so if both "a.id" and "b.id" exist, the lower index is returned.
                    if (colName.length >= name.length + 2 &&
                        (colName.endsWith(suffix) || colName[0] == '`' && colName.endsWith(quotedSuffix))
                    ) {
                        return i
                    }
                }
            }
            // If reading the names fails, the error is logged and "unknown" is used, so the
            // IllegalArgumentException is still thrown with a message.
            val availableColumns =
                try {
                    val columnNames = cursor.columnNames
                    ArrayHelpers.joinToString(columnNames, null, null, null, null, 63)
                } catch (e: Exception) {
                    Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                    "unknown"
                }
            throw IllegalArgumentException("column '${name}' does not exist. Available columns: $availableColumns")
        }

        @JvmStatic
        fun <E> newSetOf(vararg elements: E): Set<E> =
            if (elements.size > 0) ArrayHelpers.toSet(elements) else EmptyItemSet.EMPTY


        // Freezes the backing map and hands back the shared empty builder when nothing was added.
        @JvmStatic
        fun buildSet(builder: BackedSetBuilder): BackedSetBuilder {
            // checkIsMutable runs before isReadOnly is set, so it sees the backing state as it was
            // passed in. With zero entries the caller gets BackedSetBuilder.EMPTY, but the passed
            // builder's backing is still left read-only.
            val backing = builder.backing
            backing.checkIsMutable()
            backing.isReadOnly = true
            return if (backing.entryCount <= 0) BackedSetBuilder.EMPTY else builder
        }

        @JvmStatic
        fun <T> singletonSet(element: T): Set<T> {
            // The returned set is immutable and holds exactly one element.
            return Collections.singleton(element)
        }

        @JvmStatic
        fun formatSizeOneDecimal(size: Long): String {
            // Units are picked by integer division, e.g. 1536 / 1024 = 1, so it prints 1536f /
            // 1024 = "1.5 KB". 512 and negative sizes fall through to the raw form, e.g. "512 B".
            // The decimal separator follows the default locale.
            val df = DecimalFormat("0.0");//format to 1 decimal place
            val ONE_KB = 1024.toLong()
            val ONE_MB = ONE_KB * ONE_KB
            val ONE_GB = ONE_KB * ONE_MB
            val ONE_TB = ONE_KB * ONE_GB
            return when {
                size / ONE_TB >= 1L -> df.format(size.toFloat() / ONE_TB) + " TB"
                size / ONE_GB >= 1L -> df.format(size.toFloat() / ONE_GB) + " GB"
                size / ONE_MB >= 1L -> df.format(size.toFloat() / ONE_MB) + " MB"
                size / ONE_KB >= 1L -> df.format(size.toFloat() / ONE_KB) + " KB"
                else -> "$size B"
            }
        }

        @JvmStatic
        fun formatSizeWhole(size: Long): String {
            // DecimalFormat rounds half-even by default, so 1536 (1.5 KB) prints "2 KB" but 2560
            // (2.5 KB) also prints "2 KB".
            val df = DecimalFormat("0")
            val ONE_KB = 1024.toLong()
            val ONE_MB = ONE_KB * ONE_KB
            val ONE_GB = ONE_KB * ONE_MB
            val ONE_TB = ONE_KB * ONE_GB
            return when {
                size / ONE_TB >= 1L -> df.format(size.toFloat() / ONE_TB) + " TB"
                size / ONE_GB >= 1L -> df.format(size.toFloat() / ONE_GB) + " GB"
                size / ONE_MB >= 1L -> df.format(size.toFloat() / ONE_MB) + " MB"
                size / ONE_KB >= 1L -> df.format(size.toFloat() / ONE_KB) + " KB"
                else -> "$size B"
            }
        }


        @JvmStatic
        fun createSubstitutedType(
            typeParameters: ArrayList<TypeConstructor>,
            typeArguments: List<KotlinType>,
            transitionTarget: KotlinBuiltIns
        ) : KotlinType {
            // Only the first upper bound is substituted, at OUT variance. If substitute returns
            // null, the built-ins default bound is used instead.
            val substitutor = TypeSubstitutor.create(
                ParameterSubstitution(typeParameters)
            )
            return substitutor.substitute(
                CollectionUtils.first(
                    typeArguments
                ), Variance.OUT_VARIANCE
            ) ?: transitionTarget.getDefaultBound()
        }

        /**
         * Builds the star projection type for the given type parameter from the type parameters
         * of the declaration that contains it.
         */
        @JvmStatic
        fun createStarProjectionType(
            typeParameter: TypeParameterDescriptor,
        ): KotlinType {
            // Class-like declarations give their parameters through the type constructor, and
            // callables list their own. Both branches pass the parameter's upper bounds, and any
            // other containing declaration throws.
            return when (val declaration = typeParameter.getContainingDeclaration()) {
                is ClassifierDescriptorWithTypeParameters -> {
                    val typeParameters = declaration.getTypeConstructor().getParameters()
                    createSubstitutedType(
                        typeParameters = ArrayList(
                            typeParameters.map { param -> param.getTypeConstructor() }
                        ), typeArguments = typeParameter.getUpperBounds(), transitionTarget = typeParameter.builtIns
                    )
                }
                is CallableDescriptor -> {
                    val typeParameters = declaration.getTypeParameters()
                    createSubstitutedType(
                        typeParameters = ArrayList(typeParameters.map {
                                param -> param.getTypeConstructor()
                        }), typeArguments = typeParameter.getUpperBounds(), transitionTarget = typeParameter.builtIns
                    )
                }
                else -> throw IllegalArgumentException(
                    "Unsupported descriptor type to build star projection type based on type parameters of it"
                )
            }
        }
    }
}
