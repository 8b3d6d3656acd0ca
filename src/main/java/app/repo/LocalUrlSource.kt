package app.repo

/**
 * The paths ClubRepo.localUrls names as local:// urls. It is built empty (ClubRepositoryFactory
 * passes a new mapper) and nothing adds to it, so it holds none.
 */
class LocalUrlSource {
    val paths: List<String> = emptyList()
}
