// Stand-in for androidx's ViewModelProvider.KeyedFactory under its minified name g.q.z; b() is create(key, class).
package g.q;

public abstract class z extends b0 implements y {
    public abstract <T extends x> T b(String key, Class<T> modelClass);
}
