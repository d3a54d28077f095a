package com.sollalia.clevermonkeyplatform.mvp.login;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.lanlador.base.http.ResultObj;
import com.sollalia.clevermonkeyplatform.bean.TokenBean;
import com.sollalia.clevermonkeyplatform.host.Answer;
import com.sollalia.clevermonkeyplatform.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import io.reactivex.internal.fuseable.HasUpstreamObservableSource;
import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class LoginModelTest {
    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    /**
     * The server's answer codes route: 100000002 to autoLogin, -1 to onTokenFail, any other to onFail with its message.
     * The stand-in has no case that answers 100000002, so the answers are handed to the model in place of the network's.
     */
    @Test
    public void answerCodesRouteToTheirBranches() {
        Host host = new Host();
        String[][] cases = {{"100000002", "autoLogin"}, {"-1", "tokenFail"}, {"100002", "fail"}};
        for (String[] c : cases) {
            ResultObj<?> answer = new Gson().fromJson("{\"code\":" + c[0] + ",\"success\":false,\"message\":\"m" + c[0] + "\"}", ResultObj.class);
            RxJavaPlugins.setOnObservableAssembly(o -> o instanceof HasUpstreamObservableSource
                    && ((HasUpstreamObservableSource<?>) o).source().getClass().getName().contains("retrofit2") ? Observable.just(answer) : o);
            Answer<ResultObj<TokenBean>> a = new Answer<>();
            new LoginModel().login("13800138000", "x", a);
            assertEquals(c[0], c[1], a.await(host).branch);
            if (!c[1].equals("autoLogin")) assertEquals("m" + c[0], a.message);
        }
    }
}
