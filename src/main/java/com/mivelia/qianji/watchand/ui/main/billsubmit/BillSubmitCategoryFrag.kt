/*
 * Shows the categories of one type in a three-column grid and passes a tapped category to the
 * host. initViews starts a background read of the cached list, and the result goes through
 * CategoryHandler into updateList. When the cache is empty or stale, updateList shows it, keeps
 * the spinner running and asks the network. The network listener saves a successful list with a
 * fresh timestamp and calls updateList again with no further fetch, so each load makes at most one
 * request.
 */
package com.mivelia.qianji.watchand.ui.main.billsubmit

import app.bill.service.CategoryRepository
import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivelia.qianji.watchand.R
import com.mivelia.qianji.watchand.data.model.Category
import com.mivelia.qianji.watchand.network.api.category.CategoryListApi
import app.response.ApiResponse
import app.base.BaseFragment
import task.TaskExecutor
import task.WeakHandler
import account.AccountManager
import app.network.RequestListener
import app.bill.ViewHelper
import app.bill.RotaryInputHelper
import app.bill.TimeRecords

class BillSubmitCategoryFrag : BaseFragment() {
    var callback: OnCategoryCallback? = null

    private lateinit var loadingView: View

    private val handler = CategoryHandler(this)

    private val categories: MutableList<Category> = ArrayList()
    /**
     * The adapter's listener reads callback at click time, so a callback set later in onAttach
     * still receives taps. While callback is null the tap is dropped.
     */
    private val adapter: CategoryAdapter = CategoryAdapter(categories, object : OnCategoryCallback {
        override fun onCategory(category: Category) {
            callback?.onCategory(category)
        }
    })

    var categoryType: Int = 0

    override fun getLayout(): Int {
        return R.layout.frag_submit_category
    }

    override fun initViews() {
        // The !! throws if the fragment was created without arguments, and newInstance always sets
        // them.
        categoryType = arguments?.getInt(EXTRA_TYPE, 0)!!
        loadingView = fview(R.id.v_category_loading)!!
        val rvCategory = fview(R.id.rv_category) as RecyclerView
        rvCategory.layoutManager = GridLayoutManager(context, 3)
        rvCategory.adapter = adapter
        startLoad(categoryType)
        RotaryInputHelper.setupRotaryInput(rvCategory)
    }

    /**
     * A host activity that does not implement OnCategoryCallback only logs the ClassCastException,
     * which leaves callback null unless it is set from outside.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callback = activity as OnCategoryCallback
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    private fun startLoad(type: Int) {
        ViewHelper.rotateView(loadingView)
        TaskExecutor.execute { loadCategories(type) }
    }

    private fun loadCategories(type: Int) {
        val cats = CategoryRepository().getByType(
            AccountManager.getInstance().loginUserID, -1L, type,
            false, true
        )
        // refetch when nothing is cached or the cache is older than 12 hours
        val needFetch = (cats.isEmpty()
                || TimeRecords.timeoutUser(
            getCacheKey(type), 43200000L
        ))
        // The cached list and the fetch decision travel in one message: obj holds the list and
        // arg1 is 1 when a fetch is needed.
        val msg = handler.obtainMessage()
        msg.what = MSG_OK
        msg.obj = cats
        msg.arg1 = if (needFetch) 1 else 0
        msg.sendToTarget()
    }

    /**
     * Example: an empty cache gives needFetch true, so the spinner keeps turning, the grid is
     * cleared and a request starts. A reply with five categories then calls back with needFetch
     * false, which stops the spinner and shows five cells. If that request fails, null keeps the
     * current list and, if it is still empty, shows the empty text.
     */
    private fun updateList(
        cats: List<Category>?,
        needFetch: Boolean
    ) {
        if (!needFetch) {
            loadingView.clearAnimation()
            loadingView.visibility = View.INVISIBLE
        }
        if (cats != null) {
            categories.clear()
            categories.addAll(cats)
            adapter.notifyDataSetChanged()
        }
        if (needFetch) {
            fetchFromNetwork()
        }
        if (categories.isEmpty() && !needFetch) {
            fview(R.id.txt_submit_catempty).visibility = View.VISIBLE
        }
    }

    private fun fetchFromNetwork() {
        val listener: RequestListener<ApiResponse> = object : RequestListener<ApiResponse>() {
            override fun onFinish(response: ApiResponse?) {
                super.onFinish(response)
                updateList(response!!.data as List<Category>?, false)
            }

            override fun onError(code: Int, msg: String?) {
                super.onError(code, msg)
                updateList(null, false)
            }

            override fun onExecuteRequest(apiResponse: ApiResponse?) {
                super.onExecuteRequest(apiResponse)
                // Only a successful reply is stored and stamped, so a failed fetch keeps the old
                // timestamp and a stale cache is tried again on the next load.
                if (apiResponse != null && apiResponse.isSuccess) {
                    CategoryRepository().saveList(
                        AccountManager.getInstance().loginUserID, -1L, categoryType,
                        apiResponse.data as Collection<Category?>?
                    )
                    TimeRecords.recordTimeUser(getCacheKey(categoryType))
                }
            }
        }
        addRequest(CategoryListApi().list(listener, -1L, categoryType))
    }

    /**
     * Each type keeps its own timestamp, so types expire independently. For example, type 1 uses
     * last_update_catelist_1.
     */
    private fun getCacheKey(type: Int): String {
        return "last_update_catelist_$type"
    }

    interface OnCategoryCallback {
        fun onCategory(category: Category)
    }

    companion object {
        const val EXTRA_TYPE = "type"

        fun newInstance(type: Int): BillSubmitCategoryFrag {
            val fragment = BillSubmitCategoryFrag()
            val args = Bundle()
            args.putInt(EXTRA_TYPE, type)
            fragment.arguments = args
            return fragment
        }

        const val MSG_OK = 257

        class CategoryHandler internal constructor(view: BillSubmitCategoryFrag) :
            WeakHandler(view) {
            override fun handleRefMessage(msg: Message) {
                if (msg.what == MSG_OK) {
                    val frag = ref as BillSubmitCategoryFrag
                    frag.updateList(msg.obj as List<Category>?, msg.arg1 == 1)
                }
            }
        }
    }
}
