/*
 * Shows a vertical list with an InLandAdapter once the view is bound. lazyLoad is empty, so this
 * class loads no data itself.
 */
package com.sollalia.clevermonkeyplatform.ui.article;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.InLandAdapter;
import com.sollalia.clevermonkeyplatform.base.LazyloadFragment;

public class InlandFragment extends LazyloadFragment {


    @Bind(R.id.rv_article)
    RecyclerView rv;


    @Override
    protected int setContentView() {
        return R.layout.article_inland_fragment;
    }

    @Override
    protected void init() {
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter gets null as its second argument. What the list shows then depends entirely
        // on InLandAdapter.
        InLandAdapter adapter=new InLandAdapter(getContext(),null);
        rv.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
    }

}
