package elroro.guangyinghuyu.mm.mvp.model;

/**
 * Marker base type with no members; the repositories extend it.
 */
public abstract class BaseModel {
}
