/*
 * Extends IBaseView with a callback receiving a SchoolIntroduceBeans object, plus callbacks for
 * collect and uncollect outcomes.
 */
package com.sollalia.clevermonkeyplatform.view;

import com.sollalia.clevermonkeyplatform.bean.SchoolIntroduceBeans;
import com.lanlador.base.http.IBaseView;

public interface ISchoolIntroduceView extends IBaseView {

    void showRecommendSchool(SchoolIntroduceBeans data);

    void collect();

    void unCollect();

}
