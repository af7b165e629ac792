/*
 * Shows the ad SDK's scrolling content page inside this fragment. After the view exists, it reads
 * an optional KsScene from the "key_scene" argument or falls back to a fixed position id. It then
 * loads the page, enables swipe-to-load-more, registers the listener and swaps the SDK's fragment
 * in as a child.
 */
package com.quarevex.ad.ks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.quarevex.wealthcalendar.R;

import java.io.Serializable;

public class KsContentFragment extends Fragment {
    private KsContentPage contentPage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain R.id.fragment_container, the target of the child replace. With a
        // null parent, the root's parent-dependent layout attributes are not applied.
        return View.inflate(getContext(), R.layout.fragment_test_emptycontainer, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs here because the child transaction needs the returned view hierarchy to
        // already hold the container.
        initContentPage();
    }

    private void initContentPage() {
        KsScene scene = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            Serializable posId = arguments.getSerializable("key_scene");
            if (posId instanceof KsScene) {
                scene = (KsScene) posId;
                // The new scene is built from the position id alone, so other settings on the
                // passed scene are not carried over.
                scene = new KsScene.Builder(scene.getPosId()).build();
            }
        }
        if (scene == null) {
            scene = new KsScene.Builder(6280000034L).build();
        }
        // 1.请求视频页内容
        contentPage = KsAdSDK.getLoadManager().loadContentPage(scene);
        // 2.开启视频模块上下滑加载更多
        contentPage.setAddSubEnable(true);
        // 3.设置视频模块加载回调
        contentPage.addPageLoadListener(pageLoadListener);
        // 4.向fragment_container容器中添加视频模块
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, contentPage.getFragment()).commitAllowingStateLoss();
    }

    /**
     * This is initialized with the field, before onViewCreated, so it is non-null when step 3
     * registers it.
     */
    private KsContentPage.OnPageLoadListener pageLoadListener = new KsContentPage.OnPageLoadListener() {
        @Override
        public void onLoadError(KsContentPage ksContentPage) {
        }

        @Override
        public void onLoadStart(KsContentPage ksContentPage, int i) {
        }

        @Override
        public void onLoadFinish(KsContentPage ksContentPage, int i) {
        }
    };
}
