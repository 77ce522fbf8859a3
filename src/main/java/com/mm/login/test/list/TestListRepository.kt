/*
 * Repository that hands ApiService to BaseRepository.
 */
package com.mm.login.test.list

import com.mm.login.net.ApiService
import com.smart.mvvm.repo.BaseRepository

class TestListRepository : BaseRepository<ApiService>(ApiService::class.java) {
}
