/*
 * Keeps a list of selected type ids, renders it as a comma-joined string under the key "types",
 * and carries it across a Parcel. toggle keeps the list non-empty, with -1 standing alone whenever
 * nothing else is selected.
 */
package com.mivelia.qianji.watchand.data.filter

import android.os.Parcel
import android.os.Parcelable

class TypesFilter : BaseFilter<String?> {
    var types: ArrayList<Int> = ArrayList()

    constructor() {}
    constructor(parcel: Parcel) : this() {
        // Replaces the [-1] added by init with the list written by writeToParcel, so a parceled
        // filter comes back with exactly its saved ids.
        types = parcel.readArrayList(Int::class.java.classLoader) as ArrayList<Int>
    }

    override fun getKey(): String = "types"

    override fun getValue(): String? {
        // Joins ids with no trailing comma: [3, 7] gives "3,7", and the default state gives "-1".
        val sb = StringBuilder()
        var index = 0
        for (id in types) {
            if (index != 0) {
                sb.append(',')
            }
            sb.append(id)
            index++
        }
        return sb.toString()
    }

    fun contains(id: Int): Boolean {
        return types.contains(id)
    }

    // -1 单独占位：选中它会清空其他类型，列表为空时也以它补上
    fun toggle(id: Int) {
        if (id == -1) {
            types.clear()
            types.add(id)
        } else {
            if (types.contains(id)) {
                // Casting to Any makes remove match the value rather than an index. Example: [-1]
                // toggled with 4 becomes [4]; toggling 4 again empties the list, so -1 is put
                // back.
                types.remove(id as Any)
            } else {
                types.add(id)
            }
            if (types.size == 0) {
                types.add(-1)
            } else {
                types.remove(-1 as Any)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeList(types)
    }

    init {
        if (types.size == 0) {
            types.add(-1)
        }
    }

    class TypesFilterCreator : Parcelable.Creator<TypesFilter> {
        override fun createFromParcel(parcel: Parcel): TypesFilter {
            return TypesFilter(parcel)
        }

        override fun newArray(size: Int): Array<TypesFilter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypesFilter> = TypesFilterCreator()
    }
}
