/*
 * Declares no members of its own; it extends BaseRepository with ApiService.
 */
package com.mm.login.report.reportlist

import com.mm.login.net.ApiService
import com.smart.mvvm.repo.BaseRepository

class ReportListRepository : BaseRepository<ApiService>(ApiService::class.java)
