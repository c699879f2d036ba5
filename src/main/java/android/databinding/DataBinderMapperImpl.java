package android.databinding;

/**
 * The mapper DataBindingUtil instantiates: the app's mapper, which brings in the com.selvenor and
 * base adapters mappers as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    /**
     * Only the app's mapper is added here; the other mappers are reached through it as its
     * dependencies.
     */
    DataBinderMapperImpl() {
        addMapper(new elroro.guangyinghuyu.mm.DataBinderMapperImpl());
    }
}
