/*
 * Extends IBaseView with a single callback that hands over a list of SchoolListBean items.
 */
package com.sollalia.clevermonkeyplatform.view;

import com.sollalia.clevermonkeyplatform.bean.SchoolListBean;
import com.lanlador.base.http.IBaseView;

import java.util.List;

public interface IRecommendSchoolView extends IBaseView {

    void showRecommendSchool(List<SchoolListBean> data);
}
