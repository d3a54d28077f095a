/*
 * Shows a pull-to-refresh, paged list of recommended schools. The activity asks
 * RecommendSchoolModel for data, passing true at startup and on refresh and false when the adapter
 * requests more, and the model answers through the IRecommendSchoolListView callbacks. loadData
 * replaces the rows and loadMoreData appends them, and both keep a local copy whose size is pushed
 * to the adapter. Tapping a row opens SchoolIntroduceActivity for that school, while tapping a
 * child view opens SchoolActivity.
 */
package com.sollalia.clevermonkeyplatform.ui.school

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
import com.sollalia.clevermonkeyplatform.R
import com.sollalia.clevermonkeyplatform.adpter.RecommendSchoolAdapter
import com.sollalia.clevermonkeyplatform.base.BaseTitleActivity
import com.sollalia.clevermonkeyplatform.bean.SchoolListBean
import com.sollalia.clevermonkeyplatform.mvp.model.RecommendSchoolModel
import com.sollalia.clevermonkeyplatform.view.IRecommendSchoolListView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_recommend_school.*

/**
 * 推荐学校
 */
class RecommendSchoolActivity : BaseTitleActivity(),
    OnRefreshListener,
    RequestLoadMoreListener,
    OnItemClickListener,
    IRecommendSchoolListView, OnItemChildClickListener {

    private val mAdapter by lazy { RecommendSchoolAdapter(R.layout.item_recommend_school, this) }
    private val model by lazy { RecommendSchoolModel() }
    // Mirror of every row currently shown; after each load its size goes to the adapter through
    // setListSize.
    private val list: MutableList<SchoolListBean?> = mutableListOf()

    override fun getContentResId(): Int {
        return R.layout.activity_recommend_school
    }

    override fun initView() {
        setTitle(R.string.tuijianxuexiao)
        initRecyclerView()
    }

    override fun initModel() {
       model.getRecommendSchoolList(true,this)
    }

    private fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        refreshLayout.setOnRefreshListener(this)
        // Load-more on the refresh layout is turned off, so paging comes only from the adapter
        // listener set below.
        refreshLayout.setEnableLoadMore(false)
        recyclerView.adapter = mAdapter
        mAdapter.setOnLoadMoreListener(this, recyclerView)
        mAdapter.onItemClickListener = this
        mAdapter.onItemChildClickListener = this
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        model.getRecommendSchoolList(true,this)
    }

    override fun onLoadMoreRequested() {
        model.getRecommendSchoolList(false,this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val bean = adapter!!.data[position] as SchoolListBean
        val intent = Intent(this, SchoolIntroduceActivity::class.java)
        // The school is handed over under the key "school_id", taken from the row's
        // outJson.idschool.
        intent.putExtra("school_id",bean.outJson.idschool)
        startActivity(intent)
    }

    override fun dismissRefresh() {
        refreshLayout.finishRefresh()
    }

    override fun loadMoreData(questList: MutableList<SchoolListBean?>?) {
        // The new page is added to the mirror before the adapter, so the size counts all rows:
        // with 10 shown and 10 arriving, setListSize gets 20.
        questList?.let { list.addAll(it) }
        mAdapter.setLastItem(false)
        mAdapter.setListSize(list.size)
        mAdapter.addData(questList!!)
    }

    override fun loadNoMore(flag: Boolean) {
        mAdapter.loadMoreEnd(flag)
    }

    override fun loadData(questList: MutableList<SchoolListBean?>?) {
        // Clearing first makes a refresh replace the rows instead of stacking a second copy on
        // top.
        list.clear()
        questList?.let { list.addAll(it) }
        mAdapter.setLastItem(false)
        mAdapter.setListSize(list.size)
        mAdapter.setNewData(questList)
    }

    override fun loadMoreComplete() {
        mAdapter.loadMoreComplete()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The position is not used, so every child click opens the same SchoolActivity with no
        // extras.
        startActivity(Intent(this, SchoolActivity::class.java))
    }
    override fun setError(message: String?) {

    }

    override fun setLoading() {
    }

    override fun setNodata() {
    }
}
