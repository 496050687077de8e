package routing.core.api.provider;

public interface Provider<T> {
    T get();
}
