package pageload;

/** The page's result-to-state converter. PageWrapper and PageWrapperFactory.wrapWith accept one and do not use it. */
public interface PageLoad<T> {
}
