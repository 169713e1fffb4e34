/*
 * Filters a collection only when a non-blank query is given, else returns it unchanged.
 */
package collectionfilter

internal fun <T> Collection<T>.filterWithPredicate(query: String?, predicate: (String, T) -> Boolean): Collection<T> {
   return  when{
        query != null && !query.isBlank() -> filter { predicate(query, it) }
       else -> this
    }
}
