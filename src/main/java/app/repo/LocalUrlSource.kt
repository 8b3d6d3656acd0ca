package app.repo

/**
 * The paths ClubRepo.localUrls names as local:// urls. The first commit builds it empty
 * (ClubRepositoryFactory passes a new mapper) and adds none, so it holds none.
 */
class LocalUrlSource {
    val paths: List<String> = emptyList()
}
